package com.galrelor.checkin.clients
