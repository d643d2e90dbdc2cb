/*
 * Builds one banner page for a weekly-style task item. setView inflates a fresh binding and picks
 * the icon, background, shadow, cover and label by the item's litype. Types 1, 2 and 3 each get
 * their own look, and any other value falls back to the type 1 look. It then fills the text fields
 * and returns the root view. getRealTime reformats the dates found in the work name. Taps on the
 * banner background are forwarded to the shared clickListener, which is read at tap time, so it
 * can be assigned before or after views are built.
 */
package com.syvovik.zxbteacher.view.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.BannerItemWeekViewBinding
import com.syvovik.zxbteacher.net.model.DataItem
import java.util.regex.Pattern

object BannerWeekView {

    /**
     * Shared by every view this object builds; while it is null, taps do nothing.
     */
    var clickListener: ((DataItem)->Unit)? = null

    /**
     * position must be a valid index into list, or each list[position] throws. A new binding is
     * inflated on every call, with no parent attached.
     */
    fun setView(list: List<DataItem>, context: Context, position: Int): View {
        val bannerItem =
            BannerItemWeekViewBinding.inflate(LayoutInflater.from(context))
        bannerItem.coverImage.setImageDrawable(
            when (list[position].litype) {
                1 -> {
                    context.getDrawable(R.drawable.week)
                }
                2 -> {
                    context.getDrawable(R.drawable.fencengfuxi)
                }
                3 -> {
                    context.getDrawable(R.drawable.cuotiji)
                }
                else -> {
                    context.getDrawable(R.drawable.week)
                }
            }
        )
        bannerItem.banner12Bg.background = when (list[position].litype) {
            1 -> {
                context.getDrawable(R.drawable.shape_banner_week_view)
            }
            2 -> {
                context.getDrawable(R.drawable.shape_banner_cuoti_view)
            }
            3 -> {
                context.getDrawable(R.drawable.shape_banner_fuxi_view)
            }
            else -> {
                context.getDrawable(R.drawable.shape_banner_week_view)
            }
        }

        bannerItem.shadow.background = when (list[position].litype) {
            1 -> {
                context.getDrawable(R.drawable.shadow_blue)
            }
            2 -> {
                context.getDrawable(R.drawable.shadow_cuoti)
            }
            3 -> {
                context.getDrawable(R.drawable.shadow_red)
            }
            else -> {
                context.getDrawable(R.drawable.shadow_blue)
            }
        }

        bannerItem.coverView.background = when (list[position].litype) {
            1 -> {
                context.getDrawable(R.drawable.banner_cover)
            }
            2 -> {
                context.getDrawable(R.drawable.banner_cuoti_cover)
            }
            3 -> {
                context.getDrawable(R.drawable.banner_fenceng_cover)
            }
            else -> {
                context.getDrawable(R.drawable.banner_cover)
            }
        }
        //开始设置 背景
        bannerItem.imageLayout.background = when (list[position].litype) {
            1 -> {
                context.getDrawable(R.drawable.zhozhouqingf)
            }
            2 -> {
                context.getDrawable(R.drawable.cuotif)
            }
            3 -> {
                context.getDrawable(R.drawable.fenchengfuxif)
            }
            else -> {
                context.getDrawable(R.drawable.zhozhouqingf)
            }
        }
        bannerItem.subName.text = list[position].subjectName
        bannerItem.subContent.text = when (list[position].litype) {
            1 -> {
                "周周清"
            }
            2 -> {
                "分层复习"
            }
            3 -> {
                "错题集"
            }
            else -> {
                "周周清"
            }
        }

        // A null workeName becomes the string "null", which holds no date, so the time text ends
        // up empty.
        bannerItem.time.text = getRealTime(list[position].workeName.toString())

        // Only type 1 (class name in brackets) and type 3 (work name) get item-specific titles;
        // type 2 and unknown types share the generic message.
        bannerItem.bannerTitle.text = when (list[position].litype) {
            1 -> {
                "【${list[position].className}】周作业已生成，请及时下发给学生练习哦~"
            }
            3 -> {
                list[position].workeName.toString()+"已生成，请及时下发给学生练习哦~"
            }
            else -> {
                "分层复习已生成,请及时下发给学生练习哦~"
            }
        }
        bannerItem.textTitle.text = list[position].workeName.toString()
        // For example, a subject of "数学", an addTime of "09-01" and an examSize of 20 read "数学 |
        // 09-01创建 | 共20题".
        bannerItem.textSubTitle.text =
            "${list[position].subjectName} | ${list[position].addTime}创建 | 共${list[position].examSize}题"
        bannerItem.banner12Bg.setOnClickListener {
            // The lambda captures list and position, so a tap reports the item this view was built
            // for, even if the caller's list changes later.
            clickListener?.invoke(list[position])
        }

        return bannerItem.root
    }

    /**
     * Collects every "M月D日" date in content, pads month and day to two digits, and joins them with
     * "~". For "3月5日-3月11日" the result is "03.05~03.11", and text with no date gives an empty
     * string.
     */
    private fun getRealTime(content: String):String {
        val regex = Pattern.compile("(\\d{1,2})月(\\d{1,2})日")
        val matcher = regex.matcher(content)
        val list = mutableListOf<String>()
        while (matcher.find()) {
            val month = matcher.group(1)!!.toInt()
            val day = matcher.group(2)!!.toInt()
            list.add(
                "${
                    if (month < 10) {
                        "0$month"
                    } else {
                        month.toString()
                    }
                }.${
                    if (day < 10) {
                        "0$day"
                    } else {
                        day.toString()
                    }
                }"
            )
        }
        return list.joinToString(separator = "~") { it }
    }

}
