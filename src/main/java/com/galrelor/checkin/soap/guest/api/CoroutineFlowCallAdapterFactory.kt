package com.galrelor.checkin.soap.guest.api

import com.galrelor.checkin.soap.guest.model.ApiErrorResponse
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * Adapts Retrofit calls returning Flow<T> or Flow<Response<T>>: each collection makes the call once. A Flow<T> emits
 * the body of a successful response; an unsuccessful one ends the flow with the ApiError its body carries (read with
 * the given Gson), or with an HttpException when the body carries none.
 */
class CoroutineFlowCallAdapterFactory(private val gson: Gson) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next adapter factory. A raw Flow with no type
        // argument is not handled here.
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        val flowType = getParameterUpperBound(0, returnType)
        // Flow<Response<X>> emits the whole response, unsuccessful ones included. Any other
        // Flow<X> emits bodies only. In both cases X is the type Retrofit converts.
        return if (getRawType(flowType) == Response::class.java && flowType is ParameterizedType) {
            ResponseAdapter<Any>(getParameterUpperBound(0, flowType))
        } else {
            BodyAdapter<Any>(flowType)
        }
    }

    private class ResponseAdapter<T>(private val type: Type) : CallAdapter<T, Flow<Response<T>>> {
        override fun responseType(): Type = type

        /**
         * A Retrofit Call can run only once, so each collection clones it and sends a fresh
         * request.
         */
        override fun adapt(call: Call<T>): Flow<Response<T>> = flow { emit(call.clone().awaitResponse()) }
    }

    private inner class BodyAdapter<T>(private val type: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Flow<T> = flow {
            val response = call.clone().awaitResponse()
            val body = response.body()
            // A successful response with no body is treated as a failure too, since only a body is
            // ever emitted.
            if (response.isSuccessful && body != null) {
                emit(body)
            } else {
                throw errorOf(response)
            }
        }
    }

    /**
     * A missing error body, a body that fails to parse, or one with no error field all fall back
     * to HttpException.
     */
    private fun errorOf(response: Response<*>): Exception =
        runCatching { gson.fromJson(response.errorBody()?.charStream(), ApiErrorResponse::class.java)?.error }
            .getOrNull() ?: HttpException(response)
}
