package com.valtaria;

import com.valtaria.utils.CifradoUtils;
import com.valtaria.utils.ListaBlancaUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * What the tests share: setting the app's static state between tests (singletons that outlive a
 * Robolectric test, the licence allowlist that only its server fills in the app).
 */
public final class Pruebas {

    private Pruebas() {
    }

    public static void estatico(Class<?> clase, String nombre, Object valor) throws Exception {
        Field campo = clase.getDeclaredField(nombre);
        campo.setAccessible(true);
        campo.set(null, valor);
    }

    /** Puts these users on the licence allowlist, in the encrypted form its server gives. */
    public static void listaBlanca(String... usuarios) throws Exception {
        ArrayList<String> cifrados = new ArrayList<>();
        for (String usuario : usuarios)
            cifrados.add(CifradoUtils.cifrar(usuario));
        estatico(ListaBlancaUtils.class, "usuariosEnListaBlanca", cifrados);
    }
}
