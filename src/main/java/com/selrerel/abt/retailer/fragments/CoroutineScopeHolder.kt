package com.selrerel.abt.retailer.fragments

/** The holder RetailerTasksUploadFragment's expiry check delete runs under; it holds nothing. */
internal object CoroutineScopeHolder
