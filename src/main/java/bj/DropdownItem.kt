package bj

/** The name some screens use for dropdown.DropdownItem. */
typealias DropdownItem = dropdown.DropdownItem
