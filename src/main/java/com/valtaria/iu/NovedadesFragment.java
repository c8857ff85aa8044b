package com.valtaria.iu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.valtaria.R;

/**
 * Lista de novedades. Al crear el adaptador las novedades quedan leídas y se actualiza el contador
 * de MainActivity.
 */
public class NovedadesFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_novedades, container, false);
		ListView listaNovedades = rootView.findViewById(R.id.listaNovedades);
		// requireActivity cannot throw here, because onCreateView only runs while the fragment is
		// attached.
		listaNovedades.setAdapter(new AdaptadorNovedades(requireActivity(), R.layout.elemento_lista_novedades));
		return rootView;
	}
}
