/*
 * Nested helper classes act as function objects for a fragment's ViewModel and list handling. The
 * store, factory and creation-extras providers share one Lazy ViewModelStoreOwner, and the owner
 * is resolved only on their first invoke. The other classes sort fields by sequence, match
 * statuses by id, and wrap a lambda as a LiveData Observer whose equality follows the wrapped
 * function.
 */
package com.selrerel.abt.client_outlet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchResponse
import com.selrerel.abt.schedule_tasks.model.OpportunityDropdownsResponse
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.viewmodel.CreationExtras

class AddDynamicOpportunityFragment {

    /**
     * Reading ownerLazy.value inside invoke rather than at construction lets the owner be created
     * late. The first call forces the Lazy, and later calls reuse the same owner.
     */
    class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerLazy.value.viewModelStore
        }
    }

    /**
     * Sorts in ascending sequence order. compareValues treats null as smaller than any value, so
     * entries whose sequence is null would come first. For example, sequences 5, 2 and 9 sort as
     * 2, 5, 9.
     */
    class OpportunitySequenceComparator : Comparator<OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch> {
        override fun compare(a: OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch, b: OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch): Int {
            val sequenceA = a.sequence
            val sequenceB = b.sequence
            return compareValues(sequenceA, sequenceB)
        }
    }

    /**
     * Use it as a filter or find predicate. With statusIdToMatch 3, only statuses whose statusId
     * equals 3 return true.
     */
    private class StatusIdMatcher(private val statusIdToMatch: Int) : (OpportunityDropdownsResponse.Data.OpportunityStatuse) -> Boolean {
        fun matchesStatusId(opportunityStatus: OpportunityDropdownsResponse.Data.OpportunityStatuse): Boolean {
            return opportunityStatus.statusId == statusIdToMatch
        }

        override fun invoke(opportunityStatus: OpportunityDropdownsResponse.Data.OpportunityStatuse): Boolean {
            return matchesStatusId(opportunityStatus)
        }
    }

    /**
     * Gives the same ordering as OpportunitySequenceComparator, ascending by sequence.
     */
    class OpportunitySequenceComparatorCopy : Comparator<OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch> {
        override fun compare(a: OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch, b: OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch): Int {
            val sequenceA = a.sequence
            val sequenceB = b.sequence
            return compareValues(sequenceA, sequenceB)
        }
    }

    // Prefers the owner's own factory, falling back to the fragment's default one
    class DefaultViewModelFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // This forces the shared Lazy, so the owner must be obtainable whenever the factory is
            // first requested.
            val owner = ownerLazy.value
            val defaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
            return if (defaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory.defaultViewModelProviderFactory
                    ?: fragment.getDefaultViewModelProviderFactory()
            } else {
                fragment.getDefaultViewModelProviderFactory()
            }
        }
    }

    // Uses the given producer first, then the owner's default extras, else the empty extras
    class DefaultCreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // The producer's result type is non-null, so a null here arises only when no producer
            // was given.
            val creationExtras = extrasProducer?.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
            val owner = ownerLazy.value
            val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
            return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    /**
     * Adapts a plain function to Observer. Equality is based on the wrapped function, so two
     * adapters around the same lambda count as one observer wherever observers are compared by
     * equals.
     */
    private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return (other is Observer<*>) && (other is FunctionAdapter) &&
                    functionDelegate == other.functionDelegate
        }

        /**
         * Hashes the same delegate that equals compares, so equal adapters share a hash code.
         */
        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }

    /**
     * Returns the captured fragment itself on every call and never creates a new one.
     */
    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Calls ownerProducer again on every invoke without caching. Callers that need one stable
     * owner wrap this in a Lazy.
     */
    class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer()
        }
    }
}
