/*
 * Lets the user pick a username, either typed or chosen from a list of styled variants, and save
 * it once the view model reports it free. onCreate builds the list, registers the LiveData
 * observers, wires the confirm button and then fetches the stored encrypted private key. Each
 * keystroke asks the view model for styled variants, and the list observer refills the adapter. A
 * name check that yields code 1 opens a confirmation dialog whose confirm button posts the name.
 * An update result of 1 saves the name locally and opens the home screen. The key fetch leads
 * either to a dialog that sets a new password or to one that decrypts the key with the entered
 * password.
 */
package com.bribevan.nimbuzz.registration

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribevan.nimbuzz.HomeActivity
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.adapters.CustomNameRecyclerAdapter
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityCustomNameBinding
import com.bribevan.nimbuzz.encryption.KeyManager
import com.bribevan.nimbuzz.encryption.KeyStore
import com.bribevan.nimbuzz.encryption.KeyStoreResponse
import com.bribevan.nimbuzz.encryption.StoreKeyDialog
import com.bribevan.nimbuzz.livestreams.ui.golive.getDefaultHeaderMap
import com.bribevan.nimbuzz.registration.viewModel.CustomNameViewModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.cryptor.Cryptor
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChooseCustomNameActivity : BaseActivity(), CustomNameRecyclerAdapter.SelectDesiredStyle {

    private lateinit var binding: ActivityCustomNameBinding
    private val viewModel: CustomNameViewModel by viewModels()
    /**
     * Name last submitted for checking. It comes from the field, a list tap or the view model's
     * chosenUserName, and is read by the confirmation dialog and saved on a successful update.
     */
    private var chosenUsername: String = ""
    private var previousName: String? = BribevanApp.getEnterpriseSharedPreferences().getCustomString("nameUSER")
    /**
     * Assigned only by the list observer in setViewModel. onTextChanged reads it, so it relies on
     * that observer having delivered at least once.
     */
    private lateinit var stylishNameArray: ArrayList<String>
    private lateinit var recyclerAdapter: CustomNameRecyclerAdapter
    /**
     * Lets the saved name fill the field only on the first list delivery, so later deliveries
     * never overwrite what the user typed.
     */
    private var isTextSet: Boolean = false
    private var chosenStyle: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomNameBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Must run before setViewModel, because the list observer calls recyclerAdapter.setData
        // and recyclerAdapter is lateinit, assigned here.
        setUpRecyclerView()
        setViewModel()
        confirmButtonClicked()

        fetchPrivateKey()
    }

    //region SETUPVIEW
    private fun confirmButtonClicked() {
        binding.btnConfirm.setOnClickListener {
            if (binding.etName.text.toString().isEmpty())
                Toast.makeText(this, "Enter your Name", Toast.LENGTH_LONG).show()
            else {
                chosenUsername = binding.etName.text.toString()
                // The answer arrives asynchronously through the code observer in setViewModel, not
                // as a return value.
                viewModel.checkUserNameIsTaken(binding.etName.text.toString())
            }
        }
    }
    //endregion

    //region PRIVATE KEY
    private fun fetchPrivateKey() {
        ApiUtils.getAPIService().getPrivateKey(getDefaultHeaderMap()).enqueue(object :
            Callback<KeyStoreResponse?> {
            override fun onResponse(call: Call<KeyStoreResponse?>, response: Response<KeyStoreResponse?>) {
                // Null if the body, its data or the key is absent. A null or empty key is treated
                // as "no key stored yet" and leads to setting a new password.
                val key = response.body()?.data?.key
                if (key.isNullOrEmpty()) {
                    setPinDialog()
                } else {
                    showPinView(key)
                }
            }

            override fun onFailure(call: Call<KeyStoreResponse?>, t: Throwable) {
                // On a network failure only a toast is shown, and neither password dialog opens.
                Toast.makeText(this@ChooseCustomNameActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun setPinDialog() {
        val dialog = StoreKeyDialog.startDialog(this, StoreKeyDialog.PasscodeType.PASSCODE_SET_NEW, object : StoreKeyDialog.OnDialogListener {
            override fun onForgotPassword() {}

            override fun onChange(dialog: Dialog, pin: String) {
                KeyManager(this@ChooseCustomNameActivity).getLocalPrivateKey()
                // Read back from shared preferences after KeyManager's call, then handed to
                // KeyStore with the new pin.
                val latestKey = BribevanApp.getEnterpriseSharedPreferences().getPrivateKey()
                val keyStore = KeyStore(this@ChooseCustomNameActivity)
                keyStore.updatePrivateKey(latestKey, pin)
                dialog.dismiss()
            }

            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }
        })
        dialog.setDescription("Setup Password for encryption")
    }

    //endregion

    //region RECYCLERVIEW

    override fun selectDesireName(selectedName: String) {
        // The toast only warns; the tapped name is still checked even when the field is empty.
        if (binding.etName.text.toString().isEmpty())
            Toast.makeText(this, "Enter your Name", Toast.LENGTH_LONG).show()
        chosenUsername = selectedName
        viewModel.checkUserNameIsTaken(chosenUsername)
    }

    private fun setUpRecyclerView() {

        recyclerAdapter = CustomNameRecyclerAdapter(this)
        binding.rvStylish.layoutManager = LinearLayoutManager(this)
        binding.rvStylish.adapter = recyclerAdapter

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etName.text.toString().isEmpty()) {
                    binding.rvStylish.visibility = View.GONE
                } else {
                    binding.rvStylish.visibility = View.VISIBLE
                    // The request is asynchronous, so setData below still uses the array from the
                    // previous request until the list observer delivers the new one.
                    viewModel.getStylishNames(s.toString())
                    recyclerAdapter.setData(s.toString(), stylishNameArray)
                }

            }

        })

        // A second observer on chosenUserName; it only logs, and the one in setViewModel updates
        // chosenUsername.
        viewModel.chosenUserName.observe(this) {
            Log.d("Alexis", "view Model value : $it")
        }

    }

    //endregion
    //region VIEWMODEL
    private fun setViewModel() {
        binding.rvStylish.visibility = View.GONE
        viewModel.getData(binding.etName.text.toString())
        viewModel.chosenUserName.observe(this) {
            chosenUsername = it
        }

        viewModel._listOfStylishNames.observe(this) {
            stylishNameArray = it
            recyclerAdapter.setData(binding.etName.text.toString(), stylishNameArray)
            recyclerAdapter.notifyDataSetChanged()
            if (!isTextSet) {
                // setText fires onTextChanged, which requests variants for the saved name and
                // shows the list.
                binding.etName.setText(BribevanApp.getEnterpriseSharedPreferences().getCustomString("nameUSER"))
                isTextSet = true
            }


        }

        viewModel.code.observe(this) {
            // Code 1 means the name is free and needs confirming. 4000008 means it is taken. Any
            // other code is ignored without feedback.
            if (it == 1) {
                showDialog()
            } else if (it == 4000008) {
                Toast.makeText(
                    this,
                    "UserName Taken. Please type another username",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        viewModel.updatedUsername.observe(this) {
            if (it == 1) {
                // These preferences are written before leaving. finish removes this screen so Back
                // does not return to name selection.
                BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("rememberMeUSER", true)
                BribevanApp.getEnterpriseSharedPreferences().setCustomInt("SIGN_UP_FLOW", 99)
                UserSingleton.getInstance().user.name = chosenUsername
                BribevanApp.getEnterpriseSharedPreferences().setCustomString("nameUSER", chosenUsername)
                HomeActivity.startActivity(this, "-1")
                finish()
            } else if (it == 4000007) {
                Toast.makeText(this, "Could not update Username", Toast.LENGTH_LONG).show()
            }
        }

        viewModel.error.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }


    }

    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_stylish_username)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Not cancelable, so only the two buttons close it. Skip just dismisses it and leaves the
        // name unsaved.
        dialog.setCancelable(false)

        val btnPrint = dialog.findViewById<TextView>(R.id.btnPrint)
        val btnSkip = dialog.findViewById<TextView>(R.id.btnSkip)
        val message = dialog.findViewById<TextView>(R.id.message)
        message.text = chosenUsername

        btnPrint.setOnClickListener {
            dialog.dismiss()
            // The result comes back through the updatedUsername observer, which handles success
            // (1) and failure (4000007).
            viewModel.postUserName(chosenUsername)
        }

        btnSkip.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * isForgotPassword is nullable but defaults to false; the !! below relies on callers never
     * passing null.
     */
    private fun showPinView(key: String, isForgotPassword: Boolean? = false) {
        val dialog = StoreKeyDialog.startDialog(activity, StoreKeyDialog.PasscodeType.PASSCODE_CHECK, object : StoreKeyDialog.OnDialogListener {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
                // Cancelling the decryption prompt clears the locally stored private key.
                BribevanApp.getEnterpriseSharedPreferences().setPrivateKey("")
            }

            override fun onForgotPassword() {
                setPinDialog()
            }

            override fun onChange(dialog: Dialog, pin: String) {
                val text = Cryptor.getInstance().decryptStringWithPassword(key, pin)
                dialog.dismiss()
                // decryption returning the input unchanged means the password was wrong
                if (text == key) {
                    // A wrong password reopens this dialog with forgot-password enabled, so every
                    // retry shows that option.
                    showPinView(key, true)
                    Toast.makeText(this@ChooseCustomNameActivity, "Password Doesn't Match", Toast.LENGTH_SHORT).show()
                } else {

                    // Only a successful decryption stores the plain key locally.
                    BribevanApp.getEnterpriseSharedPreferences().setPrivateKey(text)
                }
            }
        },)
        dialog.setDescription("Enter Password for decryption")
        // The forgot-password option appears only on a retry. Choosing it opens setPinDialog to
        // set a new password.
        if (isForgotPassword!!) {
            dialog.setUpForgotPassword()
        }
    }

    //endregion

}
