/*
 * Holds the entries of one report section under a main section name and a section name: five text
 * boxes, two images and four drop-downs, each mapped by Gson to the JSON key of the same name.
 */
package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is a var, so it can be reassigned after construction; the two image fields default
 * to an empty string, and all the others default to null.
 */
data class SectionReports(
    @JsonFieldName("id")
    var id: Int? = null,
    @JsonFieldName("mainSectionName")
    var mainSectionName: String? = null,
    @JsonFieldName("sectionName")
    var sectionName: String? = null,
    @JsonFieldName("textBox")
    var textBox: String? = null,
    @JsonFieldName("textBox2")
    var textBox2: String? = null,
    @JsonFieldName("textBox3")
    var textBox3: String? = null,
    @JsonFieldName("textBox4")
    var textBox4: String? = null,
    @JsonFieldName("textBox5")
    var textBox5: String? = null,

    @JsonFieldName("image")
    var image: String? = "",
    @JsonFieldName("image2")
    var image2: String? = "",

    @JsonFieldName("dropDown")
    var dropDown: String? = null,
    @JsonFieldName("dropDown2")
    var dropDown2: String? = null,
    @JsonFieldName("dropDown3")
    var dropDown3: String? = null,
    @JsonFieldName("dropDown4")
    var dropDown4: String? = null


)
