/*
 * A marker interface with no members, which result types can implement.
 */
package com.melrarex.dalenyssdk.uiitem

interface ResultType
