/*
 * Shows the frequently asked questions screen by inflating a fixed layout; the fragment holds no
 * logic or state of its own.
 */
package com.valtaria.iu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valtaria.R;

/**
 * Preguntas frecuentes: texto fijo del layout.
 */
public class FaqFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_faq, container, false);
	}
}
