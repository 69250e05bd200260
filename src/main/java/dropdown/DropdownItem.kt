package dropdown

/** One choice of a picker or multi-select dropdown: its id, its label and whether it is ticked. */
data class DropdownItem(val id: String, val name: String, var isSelected: Boolean)
