package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

private class BillListContentType(private val items: List<*>)
    : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // Indexing keeps an out-of-range index failing here rather than silently returning null.
    items[index]
    // Bill rows share no content type.
    return null
  }
}
