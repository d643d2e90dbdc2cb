/*
 * Shows a popup for one pen: its MAC address, connection state, battery level and version, with
 * buttons to connect, disconnect or change pen. The caller assigns the three click callbacks and
 * then pushes state in through setPenData or setTsPenData, updateBattery and setVersion. Every
 * update method reads the binding created in onViewCreated, so they only work after the layout is
 * attached.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.view.View
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.DialogMyPenBinding
import com.syvovik.pen.PenStatus
import razerdp.basepopup.BasePopupWindow

class MyPenDialog(context: Context) : BasePopupWindow(context) {

    /**
     * All three callbacks must be assigned before their button is tapped, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var onConnectPenClick: () -> Unit
    lateinit var onClosePenClick: () -> Unit
    lateinit var onChangePenClick: () -> Unit

    private lateinit var binding: DialogMyPenBinding

    init {
        setContentView(createPopupById(R.layout.dialog_my_pen))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogMyPenBinding.bind(contentView)
        initListener()
    }

    fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Each action button runs its callback first and then dismisses, so the callback runs
        // while the popup is still showing.
        binding.btChangePen.setOnClickListener {
            onChangePenClick()
            dismiss()
        }
        binding.btConnectPen.setOnClickListener {
            onConnectPenClick()
            dismiss()
        }
        binding.btClosePen.setOnClickListener {
            onClosePenClick()
            dismiss()
        }
    }

    /**
     * Thresholds are checked top-down: exactly 100 is full, 50–99 is high, 20–49 is ordinary, and
     * anything lower is low. For example, 49 falls through to ordinary. This also forces the
     * percentage visible even if setPenData hid it.
     */
    fun updateBattery(battery: Int) {
        binding.tvBattery.visibility = View.VISIBLE
        binding.tvBattery.text = "$battery%"
        when {
            battery == 100 -> {
                binding.ivBattery.setImageResource(R.drawable.icon_battery_full)
                binding.tvBattery.setTextColor(context.resources.getColor(R.color.color_4CCD68))
            }

            battery >= 50 -> {
                binding.ivBattery.setImageResource(R.drawable.icon_battery_hight)
                binding.tvBattery.setTextColor(context.resources.getColor(R.color.color_4CCD68))
            }

            battery >= 20 -> {
                binding.ivBattery.setImageResource(R.drawable.icon_battery_ordinary)
                binding.tvBattery.setTextColor(context.resources.getColor(R.color.color_F2994A))
            }

            else -> {
                binding.ivBattery.setImageResource(R.drawable.icon_battery_low)
                binding.tvBattery.setTextColor(context.resources.getColor(R.color.color_EB5757))
            }
        }
    }

    fun setPenData(mac: String, penStatus: PenStatus) {
        // Colons are stripped for display, so AA:BB:CC:DD:EE:FF shows as AABBCCDDEEFF.
        binding.tvMac.text = mac.replace(":", "")
        // Connected swaps the connect button for the disconnect button. Every other status keeps
        // the connect button, and the label distinguishes connecting from not connected.
        if (penStatus == PenStatus.connected) {
            binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_2F80ED))
            binding.tvStatus.text = context.getString(R.string.connected)
            binding.btConnectPen.visibility = View.GONE
            binding.btClosePen.visibility = View.VISIBLE
        } else {
            binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_72859f))
            binding.tvStatus.text = context.getString(
                if (penStatus == PenStatus.connecting) R.string.connecting
                else R.string.no_connect
            )
            binding.btConnectPen.visibility = View.VISIBLE
            binding.btClosePen.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the battery widgets' layout space while the pen is not
        // connected.
        binding.ivBattery.visibility =
            if (penStatus == PenStatus.connected) View.VISIBLE else View.INVISIBLE
        binding.tvBattery.visibility =
            if (penStatus == PenStatus.connected) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The empty default hides the version row.
     */
    fun setVersion(version: String = "") {
        if (version == "") {
            binding.tvVersion.visibility = View.GONE
        } else {
            binding.tvVersion.visibility = View.VISIBLE
            binding.tvVersion.text = version
        }
    }

    /**
     * Does the same as setPenData, but status 1 means connected, 2 means connecting and anything
     * else means not connected. The MAC is shown as given, with its colons kept.
     */
    fun setTsPenData(mac: String, status: Int) {
        binding.tvMac.text = mac
        if (status == 1) {
            binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_2F80ED))
            binding.tvStatus.text = context.getString(R.string.connected)
            binding.btConnectPen.visibility = View.GONE
            binding.btClosePen.visibility = View.VISIBLE
        } else {
            binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_72859f))
            binding.tvStatus.text = context.getString(
                if (status == 2) R.string.connecting
                else R.string.no_connect
            )
            binding.btConnectPen.visibility = View.VISIBLE
            binding.btClosePen.visibility = View.GONE
        }
        binding.ivBattery.visibility = if (status == 1) View.VISIBLE else View.INVISIBLE
        binding.tvBattery.visibility = if (status == 1) View.VISIBLE else View.INVISIBLE
    }
}
