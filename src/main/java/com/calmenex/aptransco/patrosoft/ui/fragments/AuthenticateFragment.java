package com.calmenex.aptransco.patrosoft.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * Assigned by TowerListFragment and always replaced before it is shown.
 */
public class AuthenticateFragment extends Fragment {
}
