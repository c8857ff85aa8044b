package com.valtaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CifradoUtilsTest {

    /**
     * Stored secrets decrypt back; the same text always gives the same ciphertext (the allowlist
     * compares ciphertexts); a missing token stays null.
     */
    @Test
    public void cifraDeFormaReversibleYDeterminista() {
        String cifrado = CifradoUtils.cifrar("contraseña 1234");
        assertNotEquals("contraseña 1234", cifrado);
        assertEquals(cifrado, CifradoUtils.cifrar("contraseña 1234"));
        assertEquals("contraseña 1234", CifradoUtils.descifrar(cifrado));
        assertNull(CifradoUtils.cifrar(null));
        assertNull(CifradoUtils.descifrar(null));
    }
}
