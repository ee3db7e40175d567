package com.galvoza.plink.provider

import com.galvoza.plink.api.minimob.MiniMobService
import com.galvoza.plink.internal.di.annotation.IOScheduler
import rx.Scheduler

/**
 * MiniMob 오퍼 서비스. Nothing requests offers yet.
 */
class MiniMobProvider(
        private @IOScheduler.ApiScheduler val scheduler: Scheduler,
        private val miniMobService: MiniMobService)
