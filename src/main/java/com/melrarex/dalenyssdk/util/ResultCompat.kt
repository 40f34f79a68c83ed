package com.melrarex.dalenyssdk.util

class ResultCompat<out T> private constructor(private val obj: T?, val error: Throwable?) {
    // A result counts as successful only when it carries a non-null value
    val isSuccess: Boolean
        get() = obj != null
    /**
     * Success and failure are judged separately, so success(null) counts as neither.
     */
    val isFailure: Boolean
        get() = error != null

    fun get(): T? = obj

    companion object {
        @JvmStatic
        fun <T> success(obj: T): ResultCompat<T> =
            ResultCompat(obj, null)

        @JvmStatic
        fun <T> failure(t: Throwable): ResultCompat<T> =
            ResultCompat(null, t)
    }
}
