package com.bribevan.nimbuzz.registration.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bribevan.nimbuzz.livestreams.ui.golive.getDefaultHeaderMap
import com.bribevan.nimbuzz.registration.dataModels.CustomNames
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.utilskuraakani.APIService
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLEncoder

class CustomNameViewModel : ViewModel() {
    var _chosenUserName = MutableLiveData<String>()

    var error = MutableLiveData<String>()
    var code = MutableLiveData<Int>()
    var updatedUsername = MutableLiveData<Int>()
    private var _response: Response<CustomNames>? = null
    var _listOfStylishNames = MutableLiveData<ArrayList<String>>()

    fun getData(nameString: String) {
        ApiUtils.getAPIService().getCustomNames(getDefaultHeaderMap()).enqueue(object :Callback<CustomNames>{
            override fun onFailure(call: Call<CustomNames>, t: Throwable) {
                error.postValue(t.message)
                Log.d("Brennick", t.message.toString())
            }

            override fun onResponse(call: Call<CustomNames>, response: Response<CustomNames>) {
                try {
                    this@CustomNameViewModel._response = response
                    getStylishNames(nameString)
                    Log.d("Brennick", response.body().toString())
                }catch (e:Exception){
                    e.printStackTrace()
                    error.postValue(e.message ?: response.message())
                }
            }
        })
    }

    /**
     * Builds one plain styled name per sample, followed by one prepend/append variant per
     * customization entry.
     */
    fun getStylishNames(nameString: String){
        val nameBuilder = StringBuilder()
        val listOfChosenUsernames = arrayListOf<String>()
        //return when no response has been received yet
        if(this._response==null) return

        val sampleList = this._response?.body()?.data?.samples
        val customizationList = this._response?.body()?.data?.customization

        // Throws if no body or samples arrived; getData catches that and posts an error.
        for(j in 0 until sampleList!!.size) {
            // the stylish character set of this sample; characters are mapped by their index in 'format'
            val stylishChar = this._response!!.body()?.data?.samples!![j]

            //this clears the name built for the previous sample
            nameBuilder.clear()
            // Characters missing from format give index -1, which throws and falls back to the
            // original character.
            for (char in nameString) {
                //get the index of the 'chosenUsername' character from the 'stylishName format'
                val indexOfCharacterFromNameFormat =
                    this._response?.body()?.data?.format?.indexOf(char.toString())
                try {
                    //append if the index from 'stylishName Format' matches
                    nameBuilder.append(stylishChar[indexOfCharacterFromNameFormat!!])
                } catch (e: Exception) {
                    //if doesnt match append it as normal character
                    nameBuilder.append(char)
                }
                // Runs after every appended character, so it sees each partial name, not just the
                // finished one.
                Timber.d(nameBuilder.toString())
            }
            listOfChosenUsernames.add(nameBuilder.toString())
            //create a list for the chosenNames along with each prepend/append customization
            for (preAppend in customizationList!!) {
                val pre = preAppend.prepend
                val post = preAppend.append

                // nameBuilder still holds this sample's name here; it is only cleared when the
                // next sample starts.
                val sampleName = pre + nameBuilder + post
                listOfChosenUsernames.add(sampleName)
            }
        }
        // postValue allows calls from background threads; the list replaces the previous one
        // entirely.
        this._listOfStylishNames.postValue(listOfChosenUsernames)
    }

    fun checkUserNameIsTaken(name: String) {
        val apiService: APIService = ApiUtils.getAPIService()
        apiService.checkNameExists(
            getDefaultHeaderMap(),
            "https://chat.example/api/v2/user/signup/validate?name=" + URLEncoder.encode(name, "UTF-8")
        ).enqueue(object : Callback<CustomNames> {
            override fun onResponse(
                call: Call<CustomNames>,
                response: Response<CustomNames>
            ) {
                // A response without a body or code posts an error instead of a code.
                response.body()?.code?.let { this@CustomNameViewModel.code.postValue(it) }
                    ?: error.postValue(response.message())
            }

            override fun onFailure(call: Call<CustomNames>, t: Throwable) {
                error.postValue(t.message)
            }
        })
    }
    fun postUserName(name:String){
        val apiService = ApiUtils.getAPIService()
        apiService.updateUsername(getDefaultHeaderMap(), hashMapOf("name" to name)).enqueue(object :
            Callback<CustomNames> {
            override fun onResponse(
                call: Call<CustomNames>,
                response: Response<CustomNames>
            ) {
                // Posts the response code, not the name; a missing body or code posts an error just
                // as in the name check.
                response.body()?.code?.let { this@CustomNameViewModel.updatedUsername.postValue(it) }
                    ?: error.postValue(response.message())
            }

            override fun onFailure(call: Call<CustomNames>, t: Throwable) {
                error.postValue(t.message)
            }
        })
    }
    /**
     * Same LiveData object as _chosenUserName, so values set on either are seen through both.
     */
    var chosenUserName: MutableLiveData<String> = this._chosenUserName

}
