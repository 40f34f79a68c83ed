/*
 * Marker interface with no members, implemented by DPPaymentFormAction.
 */
package com.melrarex.dalenyssdk.uiitem

interface ActionType
