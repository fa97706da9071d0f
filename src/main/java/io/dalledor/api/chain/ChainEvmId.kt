package io.dalledor.api.chain
