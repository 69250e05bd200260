package com.selrerel.abt.schedule_tasks.fragments

import androidx.lifecycle.ViewModelStoreOwner

// Get the ViewModelStoreOwner from a particular function
fun (() -> ViewModelStoreOwner).viewModelStoreOwnerOf(): ViewModelStoreOwner = this.invoke()
