/*
 * Captures the generic type BaseData<CreateLiveStream> so Gson can deserialize it despite type
 * erasure.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import com.google.gson.reflect.TypeToken
import com.bribevan.nimbuzz.livestreams.models.BaseData
import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream

class GoLiveStreamDataType : TypeToken<BaseData<CreateLiveStream>>()
