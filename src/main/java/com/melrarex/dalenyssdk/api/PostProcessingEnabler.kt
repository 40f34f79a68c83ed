package com.melrarex.dalenyssdk.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Registered on the services' Gson. No response type needs a step after parsing, so every type is
 * left to Gson's own adapters (null means "not handled here").
 */
class PostProcessingEnabler : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
}
