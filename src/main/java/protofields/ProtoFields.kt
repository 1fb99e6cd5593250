// The protobuf field readers TunnelHelpers imports: the first field with a number, as a varint or as UTF-8 text.
// field with a number, as a varint or as UTF-8 text.
package protofields

import app.sentinel.ProtoField

/**
 * Fields with this number but no varint are skipped, and no match gives 0, so an absent field
 * reads the same as a stored zero.
 */
fun List<ProtoField>.getLongAttribute(number: Int): Long =
    firstOrNull { it.number == number && it.varint != null }?.varint ?: 0L

/**
 * Fields without bytes are skipped, and no match gives an empty string.
 */
fun List<ProtoField>.getStringAttribute(number: Int): String =
    firstOrNull { it.number == number && it.bytes != null }?.bytes?.toString(Charsets.UTF_8) ?: ""
