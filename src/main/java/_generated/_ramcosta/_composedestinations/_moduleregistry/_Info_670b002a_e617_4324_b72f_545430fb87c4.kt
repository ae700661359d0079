/*
 * Annotation describing a module: name, package, whether a nav-args package exists, top-level
 * graphs and per-destination results.
 */
package _generated._ramcosta._composedestinations._moduleregistry

internal annotation class _Info_670b002a_e617_4324_b72f_545430fb87c4(
    val hasNavArgsPackage: Boolean,
    val moduleName: String,
    val packageName: String,
    val topLevelGraphs: Array<String> = [],
    val typeResults: Array<_Destination_Result_Info_670b002a_e617_4324_b72f_545430fb87c4> = []
)
