/*
 * Stand-in of the Android storage framework's document provider for the folder the user picks
 * (tests only): Robolectric has no such provider, so a Directorio account's tree URI reaches a
 * folder of this machine through this one.
 */
package com.valtaria.trackers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Answers the storage framework's document calls (DocumentsContract) over a folder of
 * this machine, as the system's document provider does for the folder the user picks, so that a
 * folder account's tree URI reaches real files. Document ids are absolute paths. A plain
 * ContentProvider: Robolectric hands queries to providers in the pre-O form, which
 * DocumentsProvider refuses.
 */
public class CarpetaDocumentsProvider extends ContentProvider {

    private static final String AUTORIDAD = "com.valtaria.test.documentos";

    /**
     * Registers the provider and gives the URI the folder picker hands back for the folder, in
     * the form NuevaCuentaActivity stores as the account's user.
     */
    public static Uri registrar(File carpeta) {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTORIDAD;
        Robolectric.buildContentProvider(CarpetaDocumentsProvider.class).create(info);
        Uri arbol = DocumentsContract.buildTreeDocumentUri(AUTORIDAD, carpeta.getAbsolutePath());
        return DocumentsContract.buildDocumentUriUsingTree(arbol, DocumentsContract.getTreeDocumentId(arbol));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A document's row, or its children's rows for a ".../children" URI. */
    @Override
    public Cursor query(Uri uri, String[] proyeccion, String seleccion, String[] argumentos, String orden) {
        MatrixCursor cursor = new MatrixCursor(proyeccion);
        File archivo = new File(DocumentsContract.getDocumentId(uri));
        if ("children".equals(uri.getLastPathSegment())) {
            for (File hijo : archivo.listFiles())
                fila(cursor, hijo);
        } else if (archivo.exists()) {
            fila(cursor, archivo);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String modo) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(modo));
    }

    /** DocumentsContract.createDocument: a new empty file in the parent folder. */
    @Override
    public Bundle call(String metodo, String argumento, Bundle extras) {
        if (!"android:createDocument".equals(metodo))
            return super.call(metodo, argumento, extras);
        Uri padre = extras.getParcelable(DocumentsContract.EXTRA_URI);
        File archivo = new File(DocumentsContract.getDocumentId(padre), extras.getString(Document.COLUMN_DISPLAY_NAME));
        try {
            // An existing name fails here; the system's file-based providers instead pick a unique
            // name such as "a (1).txt".
            if (!archivo.createNewFile())
                throw new IOException("Ya existe " + archivo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Bundle resultado = new Bundle();
        resultado.putParcelable(DocumentsContract.EXTRA_URI,
                DocumentsContract.buildDocumentUriUsingTree(padre, archivo.getAbsolutePath()));
        return resultado;
    }

    @Override
    public String getType(Uri uri) {
        // Always null, whereas a DocumentsProvider answers the document's MIME type.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues valores) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String seleccion, String[] argumentos) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues valores, String seleccion, String[] argumentos) {
        throw new UnsupportedOperationException();
    }

    private static void fila(MatrixCursor cursor, File archivo) {
        MatrixCursor.RowBuilder fila = cursor.newRow();
        fila.add(Document.COLUMN_DOCUMENT_ID, archivo.getAbsolutePath());
        fila.add(Document.COLUMN_DISPLAY_NAME, archivo.getName());
        fila.add(Document.COLUMN_MIME_TYPE, archivo.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
        fila.add(Document.COLUMN_FLAGS, archivo.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE);
    }
}
