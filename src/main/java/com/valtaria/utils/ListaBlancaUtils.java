/*
 * Downloads a JSON list of strings over HTTP into a static list, then checks whether any given
 * string appears in it once passed through CifradoUtils.cifrar. getListaUsuarios must run before
 * estanEnListaBlanca, which reads the list it leaves behind.
 */
package com.valtaria.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtaria.novedades.GestorNovedades;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ListaBlancaUtils {
    private final static String URL_LISTA_BLANCA = "https://whitelist.example/whitelist/users.txt";
    /**
     * Assigned only in getListaUsuarios, which resets it to an empty list before each request.
     */
    private static List<String> usuariosEnListaBlanca;

    public static void getListaUsuarios() {
        usuariosEnListaBlanca = new ArrayList<>();
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(new HttpGet(URL_LISTA_BLANCA));
            BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

            StringBuilder strResponse = new StringBuilder();
            String line;

            // Lines are joined again with newlines so the whole body reaches the JSON parser.
            while ((line = rd.readLine()) != null) {
                strResponse.append(line);
                strResponse.append('\n');
            }

            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>(){}.getType();
            usuariosEnListaBlanca = gson.fromJson(strResponse.toString(), type);
        } catch (Exception e) {
            // Exceptions from the request or the parsing are only logged, and the list stays the
            // empty one set above.
            Log.e(GestorNovedades.class.getName(), "Se ha producido un error al obtener las novedades del servidor", e);
        }
    }

    /**
     * True when the encoded form of any given string is in the list; a null array or no match
     * gives false.
     */
    static boolean estanEnListaBlanca(String... cadenas) {
        if (cadenas != null)
            for (String cadena : cadenas) {
                if (usuariosEnListaBlanca.contains(CifradoUtils.cifrar(cadena)))
                    return true;
            }
        return false;
    }

    /**
     * Returns a new array one element longer with element at the end, leaving the input array
     * unchanged; a length-2 array gives length 3 with element at index 2.
     */
    public static <T> T[] append(T[] arr, T element) {
        final int N = arr.length;
        arr = Arrays.copyOf(arr, N + 1);
        arr[N] = element;
        return arr;
    }
}
