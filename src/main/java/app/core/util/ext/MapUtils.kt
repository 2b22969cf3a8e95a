package app.core.util.ext

/** The map without its entries whose value is null. */
fun <K, V> Map<K, V?>.removeNulls(): Map<K, V> =
    entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
