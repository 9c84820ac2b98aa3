package com.bribevan.nimbuzz.driving.permit

import kotlin.jvm.internal.Lambda

/**
 * Default key or content type: returns null for every item.
 */
public object CountryListDefaultContentType : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
