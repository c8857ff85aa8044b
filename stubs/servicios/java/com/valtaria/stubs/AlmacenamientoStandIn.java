package com.valtaria.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;

import org.robolectric.Robolectric;

/**
 * Stand-in of the device's shared-storage documents provider (authority
 * com.android.externalstorage.documents), for the tests only: Robolectric has none, and its content
 * resolver can't query a DocumentsProvider, so this answers the DocumentsContract addresses itself.
 * Written from the app's own calls (DocumentFile on a folder chosen with ACTION_OPEN_DOCUMENT_TREE,
 * in NuevaCuentaActivity and Directorio): document ids are "primary:<path>" under the shared
 * storage directory, whose files it describes, lists and opens.
 */
public class AlmacenamientoStandIn extends ContentProvider {

    public static final String AUTORIDAD = "com.android.externalstorage.documents";

    /** Registers the provider and returns the tree address of the folder, made under shared storage. */
    public static Uri registrar(String carpeta) {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTORIDAD;
        Robolectric.buildContentProvider(AlmacenamientoStandIn.class).create(info);
        archivo("primary:" + carpeta).mkdirs();
        return DocumentsContract.buildTreeDocumentUri(AUTORIDAD, "primary:" + carpeta);
    }

    public static File archivo(String idDocumento) {
        return new File(Environment.getExternalStorageDirectory(), idDocumento.substring(idDocumento.indexOf(':') + 1));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A document's own row, or with ".../children" the rows of the folder's files. */
    @Override
    public Cursor query(Uri uri, String[] proyeccion, String seleccion, String[] argumentos, String orden) {
        String idDocumento = DocumentsContract.getDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(proyeccion != null ? proyeccion : new String[]{Document.COLUMN_DOCUMENT_ID,
                Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS,
                Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED});
        File archivo = archivo(idDocumento);
        if (!"children".equals(uri.getLastPathSegment())) {
            anadirFila(cursor, idDocumento, archivo);
        } else if (archivo.isDirectory()) {
            for (File hijo : archivo.listFiles()) {
                anadirFila(cursor, idDocumento + "/" + hijo.getName(), hijo);
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String modo) throws FileNotFoundException {
        return ParcelFileDescriptor.open(archivo(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(modo));
    }

    @Override
    public String getType(Uri uri) {
        return archivo(DocumentsContract.getDocumentId(uri)).isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream";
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

    /** A missing file has no row. */
    private static void anadirFila(MatrixCursor cursor, String idDocumento, File archivo) {
        if (!archivo.exists()) {
            return;
        }
        MatrixCursor.RowBuilder fila = cursor.newRow();
        fila.add(Document.COLUMN_DOCUMENT_ID, idDocumento);
        fila.add(Document.COLUMN_DISPLAY_NAME, archivo.getName());
        fila.add(Document.COLUMN_MIME_TYPE, archivo.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
        fila.add(Document.COLUMN_FLAGS, archivo.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE);
        fila.add(Document.COLUMN_SIZE, archivo.length());
        fila.add(Document.COLUMN_LAST_MODIFIED, archivo.lastModified());
    }
}
