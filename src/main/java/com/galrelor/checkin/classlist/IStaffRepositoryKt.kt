package com.galrelor.checkin.classlist
