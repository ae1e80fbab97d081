/*
 * Key names for user values kept through AppSpUtils, most of which onBizzError removes when
 * retCode is 10002.
 */
package com.ixvalio.service.network

object UserSpKey {
    const val USER_NAME = "userName"
    const val COMPANY_NAME = "companyName"
    const val USER_ID = "userId"
    const val USER_ID_CARD = "idCard"
    const val USER_AUDIT_STATE = "auditState"
    const val USER_USER_AUDIT_STATE = "userAuditState"
    const val USER_APPOINTMENT= "userAppointment"
}
