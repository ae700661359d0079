/*
 * Annotation holding one destination's result details: nullability, plus result and nav type names
 * as strings.
 */
package _generated._ramcosta._composedestinations._moduleregistry

internal annotation class _Destination_Result_Info_670b002a_e617_4324_b72f_545430fb87c4(
    val destination: String,
    val isResultNullable: Boolean,
    val resultNavType: String,
    val resultType: String
)
