/*
 * Wraps a nullable ErrorCode; empty() means success, failure(error) always carries one.
 */
package org.dalverix.android.mapper

import org.dalverix.android.model.error.ErrorCode

class ApiResult private constructor(error : ErrorCode?) : BaseResult(error) {
    companion object {
        fun empty() = ApiResult(null)
        fun failure(error : ErrorCode) = ApiResult(error)
    }
}
