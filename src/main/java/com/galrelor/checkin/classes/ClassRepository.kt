package com.galrelor.checkin.classes
