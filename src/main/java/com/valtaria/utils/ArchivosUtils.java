package com.valtaria.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Copies between the app's own files (File) and folders chosen through the storage access
 * framework (DocumentFile), keeping file names.
 */
public class ArchivosUtils {
    private static final String AUTORIDAD_ALMACENAMIENTO_EXTERNO = "com.android.externalstorage.documents";

    /**
     * Copies the document into the directory under the same name, replacing any file there.
     */
    public static void copiarArchivoDocumentFileADirectorioFile(Context contexto, DocumentFile archivo, File directorio) throws IOException {
        // The document must have a name. new File with a null child throws a NullPointerException.
        File destino = new File(directorio, archivo.getName());
        // Both streams open before the null check. When the document cannot be read, the
        // destination file has already been created or emptied.
        try (InputStream entrada = contexto.getContentResolver().openInputStream(archivo.getUri());
             OutputStream salida = new FileOutputStream(destino)) {
            if (entrada == null) {
                throw new IOException("No se puede leer " + archivo.getUri());
            }
            copiar(entrada, salida);
        }
    }

    /**
     * Copies the file into the folder under the same name. A document of that name already in the
     * folder is overwritten rather than duplicated. A file that can't be read leaves the folder
     * untouched.
     */
    public static void copiarArchivoFileADirectorioDocumentFile(Context contexto, File archivo, DocumentFile directorio) throws IOException {
        // The source opens first, so a missing or unreadable file throws before anything is
        // created in the folder.
        try (InputStream entrada = new FileInputStream(archivo)) {
            DocumentFile destino = directorio.findFile(archivo.getName());
            if (destino == null) {
                // application/octet-stream keeps the provider from appending an extension to the name
                destino = directorio.createFile("application/octet-stream", archivo.getName());
            }
            if (destino == null) {
                throw new IOException("No se puede crear " + archivo.getName() + " en " + directorio.getUri());
            }
            // "wt" truncates the document. Overwriting a longer one therefore leaves none of its
            // old bytes at the end.
            try (OutputStream salida = contexto.getContentResolver().openOutputStream(destino.getUri(), "wt")) {
                if (salida == null) {
                    throw new IOException("No se puede escribir " + destino.getUri());
                }
                copiar(entrada, salida);
            }
        }
    }

    /**
     * Copies every file (not subfolders) of the folder into the directory. A file that fails is
     * logged and skipped.
     */
    public static void copiarArchivosDesdeDocumentFileAFile(Context contexto, DocumentFile directorioEntrada, File directorioSalida) {
        // The result is ignored. If the directory cannot be made, each copy throws and is logged.
        directorioSalida.mkdirs();
        for (DocumentFile archivo : directorioEntrada.listFiles()) {
            // Nameless documents are skipped because the destination File needs a name.
            if (archivo.isFile() && archivo.getName() != null) {
                try {
                    copiarArchivoDocumentFileADirectorioFile(contexto, archivo, directorioSalida);
                } catch (IOException e) {
                    Log.e(ArchivosUtils.class.getName(), "No se ha podido copiar " + archivo.getName(), e);
                }
            }
        }
    }

    /**
     * Readable path of a folder URI from the folder picker (a tree URI, or a document URI inside
     * a tree). For external storage, "primary:Documentos/GPX" becomes
     * "/storage/emulated/0/Documentos/GPX" and "1234-5678:GPX" becomes "/storage/1234-5678/GPX";
     * other providers give their document id.
     */
    public static String getFullPathFromTreeUri(Context contexto, Uri uri) {
        if (uri == null) {
            return null;
        }
        List<String> segmentos = uri.getPathSegments();
        String idDocumento;
        // A document inside a tree has the path tree/<id>/document/<id>. It is tested first
        // because it also starts with "tree".
        if (segmentos.size() >= 4 && "document".equals(segmentos.get(2))) {
            idDocumento = DocumentsContract.getDocumentId(uri);
        } else if (segmentos.size() >= 2 && "tree".equals(segmentos.get(0))) {
            idDocumento = DocumentsContract.getTreeDocumentId(uri);
        } else {
            // Neither a tree nor a document inside one: the URI's own path is returned.
            return uri.getPath();
        }

        // The rest after the prefix is returned as it is, e.g. "raw:/sdcard/GPX" gives
        // "/sdcard/GPX".
        if (idDocumento.startsWith("raw:")) {
            return idDocumento.substring(4);
        }
        if (!AUTORIDAD_ALMACENAMIENTO_EXTERNO.equals(uri.getAuthority())) {
            return idDocumento;
        }

        int separador = idDocumento.indexOf(':');
        // An id without ':' is all volume, and the result is that volume's root.
        String volumen = separador < 0 ? idDocumento : idDocumento.substring(0, separador);
        String ruta = separador < 0 ? "" : idDocumento.substring(separador + 1);
        String raiz;
        if ("primary".equalsIgnoreCase(volumen)) {
            raiz = Environment.getExternalStorageDirectory().getPath();
        } else {
            raiz = "/storage/" + volumen;
        }
        // Only one trailing separator is dropped, so "primary:GPX/" gives the same path as
        // "primary:GPX".
        if (ruta.endsWith(File.separator)) {
            ruta = ruta.substring(0, ruta.length() - 1);
        }
        // An empty path gives the root itself, e.g. "primary:" gives "/storage/emulated/0".
        return ruta.isEmpty() ? raiz : raiz + File.separator + ruta;
    }

    /**
     * Deletes the files directly inside the directory; subdirectories and their contents stay.
     */
    public static void borrarArchivosDeDirectorio(File directorio) {
        // listFiles returns null when the path is not a readable directory. Then nothing is
        // deleted. Failed deletions are ignored.
        File[] archivos = directorio.listFiles();
        if (archivos != null) {
            for (File archivo : archivos) {
                if (!archivo.isDirectory()) {
                    archivo.delete();
                }
            }
        }
    }

    /**
     * Copies to the end of the input. Neither stream is closed here; the caller owns both.
     */
    public static void copiar(InputStream entrada, OutputStream salida) throws IOException {
        byte[] buffer = new byte[8192];
        int leidos;
        while ((leidos = entrada.read(buffer)) != -1) {
            salida.write(buffer, 0, leidos);
        }
    }
}
