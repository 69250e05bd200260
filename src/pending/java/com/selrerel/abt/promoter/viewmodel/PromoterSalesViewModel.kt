/*
 * Submits a sales report through the repository's flow and republishes each emitted Resource to
 * observers of salesResult, in emission order.
 */
package com.selrerel.abt.promoter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bh.Resource
import com.selrerel.abt.promoter.model.PromoterViewSalesBaseResponse
import com.selrerel.abt.promoter.model.SubmitPromoterViewSalesModel
import kotlinx.coroutines.launch
import repository.PromoterRepository

class PromoterSalesViewModel(
    private val repository: PromoterRepository
) : ViewModel() {

    private var _salesResult =
        MutableLiveData<Resource<PromoterViewSalesBaseResponse>>()

    val salesResult: MutableLiveData<Resource<PromoterViewSalesBaseResponse>> = _salesResult

    fun submitSales(request: SubmitPromoterViewSalesModel) {

        // Collection stops when the view model is cleared; each call starts another collector, so
        // overlapping submissions can both post results.
        viewModelScope.launch {
            repository.submitSales(request)
                .collect { result ->
                    _salesResult.value = result
                }
        }
    }


}
