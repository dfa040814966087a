package app.date

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
fun Date.formatDateTime(): String {
    // A new formatter is built on every call, so no SimpleDateFormat instance is shared between
    // threads.
    return SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.FRANCE).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.formatIsoDate(): String {
    // The quotes make 'T' and 'Z' literal characters; the time is formatted in UTC, as 'Z' says.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.FRANCE)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)
}
