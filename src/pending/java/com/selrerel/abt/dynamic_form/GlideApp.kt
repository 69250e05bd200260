package com.selrerel.abt.dynamic_form

import k4.a_2

/**
 * Subclass with no members of its own; all behavior comes from a_2.
 */
class GlideApp : a_2()
