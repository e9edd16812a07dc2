/*
 * A screen that sets a one-shot alarm for 5, 10 or 15 minutes, or for a number of minutes typed
 * into a dialog. The alarm is an exact RTC_WAKEUP broadcast to AlarmReceiver, scheduled through
 * AlarmManager. The alarmUp flag is saved as "alarm_key" in the "MYPREF" preferences, so a second
 * alarm is refused while the flag is set. Cancelling rebuilds a matching PendingIntent to remove
 * the alarm and clear the flag. onCreateView must run before setAlarm or cancelAlarm, because it
 * initialises the lateinit alarmManager and sharedPreferences. The options menu opens in-app
 * destinations or starts external intents.
 */
package net.symevio.toilettimer.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import net.symevio.toilettimer.R
import net.symevio.toilettimer.databinding.FragmentTimerBinding
import net.symevio.toilettimer.receiver.AlarmReceiver
import net.symevio.toilettimer.util.Constants

class TimerFragment : Fragment() {
    private var _binding: FragmentTimerBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears it; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Loaded from preferences in onCreateView. setAlarm sets it to true and cancelAlarm sets it to
     * false; while it is true, setAlarm schedules nothing.
     */
    private var alarmUp = false
    private lateinit var alarmManager: AlarmManager
    /**
     * Reassigned on every set and cancel; no other code here reads it.
     */
    private lateinit var pendingIntent: PendingIntent
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the onCreateOptionsMenu and onOptionsItemSelected callbacks below are called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimerBinding.inflate(inflater,container,false)
        sharedPreferences = requireContext().getSharedPreferences("MYPREF", Context.MODE_PRIVATE)
        // Reading the saved flag keeps the one-alarm guard in force after the view or the process
        // is recreated.
        alarmUp = sharedPreferences.getBoolean("alarm_key", false)
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Each preset navigates even when setAlarm refused because alarmUp was already true.
        binding.btnFive.setOnClickListener{
            setAlarm(5)
            navigateToAnimFragment()
        }
        binding.btnTen.setOnClickListener {
            setAlarm(10)
            navigateToAnimFragment()
        }
        binding.btnFifteen.setOnClickListener {
            setAlarm(15)
            navigateToAnimFragment()
        }
        binding.btnCustom.setOnClickListener {
            showCustomDialog()
        }
        binding.btnCancel.setOnClickListener {
            cancelAlarm()
        }
        return binding.root
    }

    private fun showCustomDialog(){
        // Inflated with no parent, since the dialog hosts the view.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_layout,null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        val text = view.findViewById<EditText>(R.id.edt_number)
        builder.setPositiveButton(getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, id ->
                val input = text.text.toString()
                // Blank input, or a number too long for an Int, schedules nothing and only shows a toast.
                if (input.toIntOrNull() == null) {
                    Toast.makeText(requireContext(), getString(R.string.empty), Toast.LENGTH_SHORT)
                        .show()
                }else {
                    // toInt cannot throw here, because the check above already parsed the same
                    // string.
                    setAlarm(input.toInt())
                    navigateToAnimFragment()
                    dialog.dismiss()

                }
            })
        builder.setNegativeButton(getString(R.string.cancel)){dialog: DialogInterface?, which: Int -> dialog!!.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Converts minutes to milliseconds and adds them to the current wall-clock time. For example,
     * time = 5 gives 5 * 60 * 1000 = 300000 ms.
     */
    internal fun setAlarm(time:Int){

        if (alarmUp){
            Toast.makeText(context, getString(R.string.alarm_set), Toast.LENGTH_LONG)
                .show()
        }else{
            val intent = Intent(context, AlarmReceiver::class.java)
            // FLAG_IMMUTABLE states the mutability that newer Android releases require.
            // FLAG_UPDATE_CURRENT reuses any matching PendingIntent with the same request code.
            pendingIntent = PendingIntent.getBroadcast(context, Constants.PENDING_REQUEST_CODE,intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // this time will be added in system time
            val triggerTime = System.currentTimeMillis() + (time * 60 * 1000L)

            // RTC_WAKEUP measures triggerTime against wall-clock time and wakes the device when
            // the alarm fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            alarmUp = true
            // apply writes the preference asynchronously, while the in-memory flag is already
            // updated.
            sharedPreferences.edit().putBoolean("alarm_key", alarmUp).apply()

            Toast.makeText(
                context, "Alarm $time minute(s) is set successfully!",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun cancelAlarm() {
        // This intent matches the scheduled one by component and request code, so
        // AlarmManager.cancel finds and removes that alarm.
        val intent = Intent(context, AlarmReceiver::class.java)
        pendingIntent = PendingIntent.getBroadcast(context, Constants.PENDING_REQUEST_CODE,intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)

        Toast.makeText(context, getString(R.string.alarm_cancel), Toast.LENGTH_LONG).show()
        // The flag is cleared even when no alarm was scheduled.
        alarmUp = false
        sharedPreferences.edit().putBoolean("alarm_key", alarmUp).apply()
    }

    fun navigateToAnimFragment() {
        findNavController().navigate(R.id.action_timerFragment_to_animFragment)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.alram_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_more -> more()
            R.id.action_about -> findNavController().navigate(R.id.aboutFragment)
            R.id.action_privacy -> findNavController().navigate(R.id.privacyFragment)
            R.id.action_rate -> rate()
            R.id.action_share -> share()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun rate() {
        val rate = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")
        )
        startActivity(rate)
    }

    private fun share() {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Check it out at Play Store. " + "https://play.google.com/store/apps/details?id=YOUR_APP_ID"
        )
        share.type = "text/plain"
        startActivity(Intent.createChooser(share, null))
    }

    private fun more() {
        val more = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
        )
        startActivity(more)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views while the fragment object may live on in the
        // back stack.
        _binding = null
    }
}
