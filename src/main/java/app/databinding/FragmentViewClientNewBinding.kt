package app.databinding

/** The binding of layout fragment_view_client_new (ViewClientBinding) under the name ViewClientNewFragment uses. */
typealias FragmentViewClientNewBinding = ViewClientBinding
