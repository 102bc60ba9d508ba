/*
 * Checks text input against a list of operators and gives an error message when the check fails. A
 * String validator accepts any text. A Number validator first parses the text as a Double and then
 * needs every operator to pass.
 */
package com.solravel.library.android.toolbox.validator

import java.io.Serializable

sealed class Validator : Serializable {
     class String(val operators: List<Operator<kotlin.String>> = ArrayList(), errorMessage: kotlin.String) : Validator(), Serializable { val message = errorMessage }
     class Number(val operators: List<Operator<kotlin.Number>> = ArrayList(), errorMessage: kotlin.String) : Validator(), Serializable { val message = errorMessage }

     fun isValid(value: kotlin.String) : Boolean {
          return when (this) {
               // String validators are not checked against their operators
               is String -> true
               is Number -> {
                    try {
                         val valueDouble = value.toDouble()
                         // With an empty operator list, any text that parses as a number is valid.
                         operators.all { it.isValid(valueDouble) }
                    }
                    catch (ex: Exception) {
                         // Text that does not parse, or any exception thrown by an operator, makes
                         // the value invalid.
                         false
                    }
               }
          }
     }

     /** Null when value is valid, else the error message. */
     fun validate(value: kotlin.String): kotlin.String? = if (isValid(value)) null else getErrorMessage()

     /**
      * Because Validator is sealed, this when covers both kinds without an else branch.
      */
     fun getErrorMessage(): kotlin.String {
          return when (this){
               is Number -> message
               is String -> message
          }
     }
}
