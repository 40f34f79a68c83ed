/*
 * Marks a request that carries a nullable hosted fields token.
 */
package com.melrarex.dalenyssdk.feature

interface DPHostedFields {
    var hfToken: String?
}
