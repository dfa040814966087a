// Stand-in for the string table, which is not among these sources: it decodes nothing and hands
// back each key's own decimal text, so every hidden string stays hidden but distinct.
package app.text

object EncodedStrings {
    fun decode(key: Long): String = key.toString()
}
