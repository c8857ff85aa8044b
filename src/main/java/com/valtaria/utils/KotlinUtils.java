/*
 * Lets Java code call Kotlin suspend functions. It builds Continuation objects that report a
 * suspend call's outcome to a plain Java callback, and wraps kotlinx runBlocking so a suspend call
 * can run to completion on the current thread. The Class overloads only wrap the class in a
 * TypeToken and delegate.
 */
package com.valtaria.utils;

import com.google.common.reflect.TypeToken;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public class KotlinUtils {
    /**
     * Receives either the value with excepcion false and lastError null, or a null value with
     * excepcion true and the thrown error.
     */
    public interface ContinuationCallback<T> {
        void run(T result, boolean excepcion, Throwable lastError);
    }

    public static <T> KClass<T> getKotlinClass(Class<T> clase) {
        return JvmClassMappingKt.getKotlinClass(clase);
    }

    /**
     * The continuation has an empty coroutine context with no dispatcher, so resumeWith and the
     * callback run on whichever thread resumes it.
     */
    public static <T> Continuation<T> createContinuation(TypeToken<T> typeToken, ContinuationCallback<T> callback) {
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // A failed Result arrives as a Result.Failure wrapper; anything else is the
                // success value itself, cast unchecked to T. With a null callback both outcomes
                // are dropped.
                if (result instanceof Result.Failure) {
                    if (callback != null) {
                        callback.run(null, true, ((Result.Failure) result).exception);
                    }
                } else {
                    if (callback != null) {
                        callback.run((T) result, false, null);
                    }
                }
            }
        };
    }

    public static <T> Continuation<T> createContinuation(Class<T> clase, ContinuationCallback<T> callback) {
        return createContinuation(TypeToken.of(clase), callback);
    }

    public interface RunBlockingCallback<T> {
        Object run(Continuation<T> continuation);
    }

    /**
     * Blocks the calling thread until the suspend call completes. The callback receives the
     * runBlocking coroutine's continuation, so a value that resumes later is passed back to the
     * caller as well as a result returned directly by callback.run.
     */
    public static <T> T runBlocking(TypeToken<T> typeToken, RunBlockingCallback<T> callback) throws InterruptedException {
        // The lambda ignores the scope and hands runBlocking's own continuation to callback, whose
        // return value is either the immediate result or a suspension marker.
        return BuildersKt.runBlocking(
                (EmptyCoroutineContext.INSTANCE),
                (Function2<CoroutineScope, Continuation<? super T>, Object>) (coroutineScope, continuation1) -> callback.run((Continuation<T>) continuation1)
        );
    }

    public static <T> T runBlocking(Class<T> clase, RunBlockingCallback<T> callback) throws InterruptedException {
        return runBlocking(TypeToken.of(clase), callback);
    }
}
