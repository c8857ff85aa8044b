/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

/**
 * The result of a request. The stand-in's store answers at once, so the result is ready when the
 * holder is handed out: await returns it and a listener gets it as soon as it is set.
 */
public class HealthResultHolder<T extends HealthResultHolder.BaseResult> {

    private final T resultado;

    HealthResultHolder(T resultado) {
        this.resultado = resultado;
    }

    public T await() {
        return resultado;
    }

    public void setResultListener(ResultListener<T> listener) {
        // The SDK calls the listener asynchronously; this stub calls it before returning.
        listener.onResult(resultado);
    }

    public static class BaseResult {

        public static final int STATUS_SUCCESSFUL = 1;

        private final int estado;

        BaseResult(int estado) {
            this.estado = estado;
        }

        public int getStatus() {
            return estado;
        }
    }

    public interface ResultListener<T extends BaseResult> {
        void onResult(T result);
    }
}
