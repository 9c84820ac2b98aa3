/*
 * Captures the full generic type BaseModelArray<NimbucksPricing?> so Gson can parse pricing
 * responses into it.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.gson.reflect.TypeToken
import com.bribevan.nimbuzz.nimbucks.models.BaseModelArray
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing

class NimbucksPricingTypeToken : TypeToken<BaseModelArray<NimbucksPricing?>>()
