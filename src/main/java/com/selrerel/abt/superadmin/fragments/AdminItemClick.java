/*
 * Turns a tap on an admin row into navigation. The list adapter holds this as a one-argument
 * function, and each call puts the tapped item's data model in a bundle under "managerUserData"
 * and opens the update screen.
 */
package com.selrerel.abt.superadmin.fragments;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminDataModel;

import in.newtel.abt.onthego.R;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Opens the update screen for the admin tapped in the list.
final class AdminItemClick extends Lambda implements Function1 {
    final ManageUserAdminFragment fragment;

    AdminItemClick(ManageUserAdminFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void navigateToUpdate(@NotNull GetAdminsUnderSuperAdminDataModel it) {
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("managerUserData", it));
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_manageUserAdminFragment_to_updateManageUserAdminFragment, bundle);
    }

    @Override
    public Object invoke(Object item) {
        // The cast means the adapter must pass a GetAdminsUnderSuperAdminDataModel, and returning
        // Unit meets the Function1 contract.
        this.navigateToUpdate((GetAdminsUnderSuperAdminDataModel) item);
        return Unit.INSTANCE;
    }
}
