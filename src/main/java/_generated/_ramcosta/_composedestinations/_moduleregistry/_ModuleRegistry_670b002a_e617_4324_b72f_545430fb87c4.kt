/*
 * Marker object whose annotation records this module's package, its single top-level graph and an
 * empty list of typed results.
 */
package _generated._ramcosta._composedestinations._moduleregistry

@_Info_670b002a_e617_4324_b72f_545430fb87c4(
    hasNavArgsPackage = true,
    moduleName = "",
    packageName = "com.ramcosta.composedestinations.generated",
    topLevelGraphs = [
        "RootNavGraph",
    ],
    typeResults = [
    ]
)
internal object _ModuleRegistry_670b002a_e617_4324_b72f_545430fb87c4
