package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay
