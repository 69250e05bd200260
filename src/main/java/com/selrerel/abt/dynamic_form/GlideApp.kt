package com.selrerel.abt.dynamic_form

import com.bumptech.glide.module.AppGlideModule

/**
 * Subclass with no members of its own; all behavior comes from AppGlideModule.
 */
class GlideApp : AppGlideModule()
