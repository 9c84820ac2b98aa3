/*
 * Returning Nothing? means the only possible result is null, whatever the item.
 */
package com.bribevan.nimbuzz.driving.permit

/**
 * Default key or content type: returns null for every item.
 */
public object CountryListDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
