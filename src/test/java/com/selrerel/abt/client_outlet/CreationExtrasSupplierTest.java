/*
 * Checks the fallback order of CreationExtrasSupplier: extras from the given supplier win; when
 * that supplier returns null, the owner's default extras are used; with no supplier and an owner
 * that has no defaults, CreationExtras.Empty comes back. Each case builds a new supplier and
 * compares by identity.
 */
package com.selrerel.abt.client_outlet;

import static org.junit.Assert.assertSame;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.LazyKt;

import org.junit.Test;

/** The extras a screen's view models are made with: the screen's own, else the owner's defaults, else none. */
public class CreationExtrasSupplierTest {
    private static final class OwnerWithDefaults implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        /**
         * One instance is kept in a field so that assertSame can prove the supplier hands back
         * this very object.
         */
        final CreationExtras defaults = new MutableCreationExtras();

        @Override
        public ViewModelStore getViewModelStore() {
            return new ViewModelStore();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return new ViewModelProvider.NewInstanceFactory();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return defaults;
        }
    }

    @Test
    public void givenExtrasWinThenTheOwnersDefaultsThenEmpty() {
        OwnerWithDefaults owner = new OwnerWithDefaults();
        CreationExtras given = new MutableCreationExtras();
        // A lambda owner implements only ViewModelStoreOwner, so it offers no default extras; it
        // drives the Empty case.
        ViewModelStoreOwner plainOwner = ViewModelStore::new;

        assertSame(given, new CreationExtrasSupplier(() -> given, LazyKt.lazyOf(owner)).invoke());
        assertSame(owner.defaults, new CreationExtrasSupplier(() -> null, LazyKt.lazyOf(owner)).invoke());
        assertSame(CreationExtras.Empty.INSTANCE, new CreationExtrasSupplier(null, LazyKt.lazyOf(plainOwner)).invoke());
    }
}
