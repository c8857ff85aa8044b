package com.valtaria.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Fila de un formulario (etiqueta y campo). Una pulsación en cualquier parte de la fila va al
 * campo indicado con setTexto: le da el foco, o lo pulsa si ya lo tiene, y abre el teclado si el
 * campo se escribe.
 */
public class ElementoFormularioLayout extends LinearLayout {

    private EditText texto;

    public ElementoFormularioLayout(Context context) {
        super(context);
    }

    public ElementoFormularioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexto(EditText texto) {
        this.texto = texto;
        // Each call replaces the row's click listener. The listener reads the field at click time,
        // so the last field set is the one used.
        setOnClickListener(v -> {
            // A disabled field makes the whole row ignore clicks.
            if (!this.texto.isEnabled()) {
                return;
            }
            // A field that already has focus does not react to requestFocus, so it gets a click
            // instead.
            if (this.texto.hasFocus()) {
                this.texto.performClick();
            } else {
                this.texto.requestFocus();
            }
            // A TYPE_NULL field takes no typing, so no keyboard is asked for.
            if (this.texto.getInputType() != InputType.TYPE_NULL) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(this.texto, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }
}
