package com.bribevan.nimbuzz.livestreams.models

import java.util.ArrayList

// This class is used to get model classes which are in array as "data" field
data class BaseDataArray<T>(

        val status: Boolean,

        val data: ArrayList<T>


)
