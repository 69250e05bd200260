package com.selrerel.abt.client_outlet

import android.content.Context
import android.widget.ArrayAdapter
import `in`.newtel.abt.onthego.R

/** A spinner adapter whose first row is the [hint] (position 0, the unselected choice), then [items]. */
class CustomArrayAdapter(context: Context, items: ArrayList<String>, hint: String) :
    ArrayAdapter<String>(context, R.layout.spinner_layout_string, ArrayList<String>().apply { add(hint); addAll(items) })
